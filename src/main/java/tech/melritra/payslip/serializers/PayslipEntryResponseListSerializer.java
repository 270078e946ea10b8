/*
 * Serializes an array of payslip entry responses as a JSON array, one object per entry, holding
 * identifiers, the evaluation timestamp, seniority, a breakdown of hours and the advance amount.
 * Every element gets the same fourteen keys in the same order. The generator streams its output,
 * so each object is closed before the next begins.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.data.PayslipEntryResponse;

public class PayslipEntryResponseListSerializer extends JsonSerializer<PayslipEntryResponse[]>
{
    @Override
    public void serialize(PayslipEntryResponse[] entries, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        // For an empty array only [] is written; otherwise elements keep their array order.
        jsonGenerator.writeStartArray();
        for (PayslipEntryResponse entry : entries) {
            jsonGenerator.writeStartObject();

            jsonGenerator.writeNumberField("payPeriodId", entry.getPayPeriodId());
            jsonGenerator.writeNumberField("employeeId", entry.getEmployeeId());
            jsonGenerator.writeNumberField("subscriberId", entry.getSubscriberId());
            jsonGenerator.writeStringField("evalDate",
                    entry.getEvalDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            jsonGenerator.writeNumberField("seniority", entry.getSeniority());
            // The hour fields are copied exactly as the getters return them, with no sums or
            // checks here. The JSON totals agree with their parts only if the entry object already
            // makes them agree.
            jsonGenerator.writeNumberField("requiredWorkingHours", entry.getRequiredWorkingHours());
            jsonGenerator.writeNumberField("totalWorkingHours", entry.getTotalWorkingHours());
            jsonGenerator.writeNumberField("regularWorkingHours", entry.getRegularWorkingHours());
            jsonGenerator.writeNumberField("dailyOvertimeHours", entry.getDailyOvertimeHours());
            jsonGenerator.writeNumberField("nightOvertimeHours", entry.getNightOvertimeHours());
            jsonGenerator.writeNumberField("holidayOvertimeHours", entry.getHolidayOvertimeHours());
            jsonGenerator.writeNumberField("absencesHours", entry.getAbsencesHours());
            jsonGenerator.writeNumberField("leaveHours", entry.getLeaveHours());
            jsonGenerator.writeNumberField("advanceAmount", entry.getAdvanceAmount());

            jsonGenerator.writeEndObject();
        }
        jsonGenerator.writeEndArray();
    }
}
