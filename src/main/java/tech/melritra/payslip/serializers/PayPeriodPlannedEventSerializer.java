/*
 * Serializes a pay period planned event as one JSON object. It starts with the same identifier and
 * timestamp block as the other period events, then adds the period's date range, working hours and
 * the overtime and absence switches. Keys are written in call order, so reordering the calls
 * reorders the output.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodPlannedEvent;

public class PayPeriodPlannedEventSerializer extends JsonSerializer<PayPeriodPlannedEvent>
{
    @Override
    public void serialize(PayPeriodPlannedEvent event, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("id", event.getId());
        jsonGenerator.writeNumberField("payPeriodId", event.getPayPeriodId());
        jsonGenerator.writeStringField("eventDate",
                event.getEventDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("subscriberId", event.getSubscriberId());
        jsonGenerator.writeNumberField("countryId", event.getCountryId());
        // Start and end use ISO_DATE, which gives the calendar date and appends an offset only
        // when the value carries one. eventDate, by contrast, always includes both time and
        // offset.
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
