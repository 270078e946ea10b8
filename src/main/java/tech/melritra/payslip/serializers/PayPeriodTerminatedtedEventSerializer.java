/*
 * Writes a pay period terminated event as one JSON object. It shares the identifier, timestamp and
 * date-range keys with the started event but omits workingHours and both enable flags, so those
 * keys never appear in this output.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodTerminatedEvent;

public class PayPeriodTerminatedtedEventSerializer extends JsonSerializer<PayPeriodTerminatedEvent>
{
    @Override
    public void serialize(PayPeriodTerminatedEvent event, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("id", event.getId());
        jsonGenerator.writeNumberField("payPeriodId", event.getPayPeriodId());
        jsonGenerator.writeStringField("eventDate",
                event.getEventDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("subscriberId", event.getSubscriberId());
        jsonGenerator.writeNumberField("countryId", event.getCountryId());
        // Each format call runs before its field name is emitted. A null start or end date
        // therefore throws NullPointerException and leaves the object partly written, with the
        // earlier keys already in the generator's output.
        jsonGenerator.writeStringField("startDate",
                event.getStartDate().format(DateTimeFormatter.ISO_DATE));
        jsonGenerator.writeStringField("endDate",
                event.getEndDate().format(DateTimeFormatter.ISO_DATE));

        jsonGenerator.writeEndObject();
    }
}
