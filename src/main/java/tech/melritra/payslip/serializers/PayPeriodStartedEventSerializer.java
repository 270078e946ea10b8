/*
 * Produces the JSON form of a pay period started event, writing the same keys in the same order as
 * the planned and updated event serializers, so all three share one shape. The field list is
 * written by hand: a property added to the event appears in the JSON only once a matching call is
 * added here.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodStartedEvent;

public class PayPeriodStartedEventSerializer extends JsonSerializer<PayPeriodStartedEvent>
{
    @Override
    public void serialize(PayPeriodStartedEvent event, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("id", event.getId());
        jsonGenerator.writeNumberField("payPeriodId", event.getPayPeriodId());
        // eventDate needs date, time and offset, while the two period bounds below are formatted
        // with ISO_DATE.
        jsonGenerator.writeStringField("eventDate",
                event.getEventDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("subscriberId", event.getSubscriberId());
        jsonGenerator.writeNumberField("countryId", event.getCountryId());
        jsonGenerator.writeStringField("startDate",
                event.getStartDate().format(DateTimeFormatter.ISO_DATE));
        jsonGenerator.writeStringField("endDate",
                event.getEndDate().format(DateTimeFormatter.ISO_DATE));
        jsonGenerator.writeNumberField("workingHours", event.getWorkingHours());
        jsonGenerator.writeBooleanField("enableOvertime", event.getEnableOvertime());
        jsonGenerator.writeBooleanField("enableAbsences", event.getEnableAbsences());

        jsonGenerator.writeEndObject();
    }
}
