/*
 * Serializes a pay period updated event into a JSON object whose keys and order match the planned
 * and started serializers exactly. Every listed field is written each time, not only the fields
 * that changed.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodUpdatedEvent;

public class PayPeriodUpdatedEventSerializer extends JsonSerializer<PayPeriodUpdatedEvent>
{
    @Override
    public void serialize(PayPeriodUpdatedEvent event, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {

        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("id", event.getId());
        jsonGenerator.writeNumberField("payPeriodId", event.getPayPeriodId());
        jsonGenerator.writeStringField("eventDate",
                event.getEventDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("subscriberId", event.getSubscriberId());
        jsonGenerator.writeNumberField("countryId", event.getCountryId());
        jsonGenerator.writeStringField("startDate",
                event.getStartDate().format(DateTimeFormatter.ISO_DATE));
        jsonGenerator.writeStringField("endDate",
                event.getEndDate().format(DateTimeFormatter.ISO_DATE));
        // writeNumberField has overloads for int, long, double, float and BigDecimal, so the JSON
        // number form follows whatever type getWorkingHours returns. The two flags are written as
        // JSON true or false.
        jsonGenerator.writeNumberField("workingHours", event.getWorkingHours());
        jsonGenerator.writeBooleanField("enableOvertime", event.getEnableOvertime());
        jsonGenerator.writeBooleanField("enableAbsences", event.getEnableAbsences());

        jsonGenerator.writeEndObject();
    }
}
