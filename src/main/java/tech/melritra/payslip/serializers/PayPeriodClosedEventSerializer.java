/*
 * Turns a pay period closed event into one flat JSON object holding its identifiers and the event
 * timestamp. Fields are emitted in the order of the calls below, which sets the key order
 * consumers see.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodClosedEvent;

public class PayPeriodClosedEventSerializer extends JsonSerializer<PayPeriodClosedEvent>
{
    @Override
    public void serialize(PayPeriodClosedEvent event, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("id", event.getId());
        jsonGenerator.writeNumberField("payPeriodId", event.getPayPeriodId());
        // ISO_OFFSET_DATE_TIME needs a value that carries an offset. A null date throws
        // NullPointerException before the key is written, because the argument is evaluated first.
        jsonGenerator.writeStringField("eventDate",
                event.getEventDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("subscriberId", event.getSubscriberId());
        jsonGenerator.writeNumberField("countryId", event.getCountryId());

        jsonGenerator.writeEndObject();
    }
}
