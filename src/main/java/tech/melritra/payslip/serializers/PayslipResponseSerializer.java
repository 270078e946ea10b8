/*
 * Writes a single payslip response as a flat JSON object: its pay period, payslip entry, employee
 * and subscriber ids, the evaluation timestamp, and the four salary and deduction figures. Unlike
 * the entry list serializer, it handles one object rather than an array and adds the
 * payslipEntryId link.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.data.PayslipResponse;

public class PayslipResponseSerializer extends JsonSerializer<PayslipResponse>
{
    @Override
    public void serialize(PayslipResponse paySlip, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        jsonGenerator.writeStartObject();

        jsonGenerator.writeNumberField("payPeriodId", paySlip.getPayPeriodId());
        jsonGenerator.writeNumberField("payslipEntryId", paySlip.getPayslipEntryId());
        jsonGenerator.writeNumberField("employeeId", paySlip.getEmployeeId());
        jsonGenerator.writeNumberField("subscriberId", paySlip.getSubscriberId());
        // evalDate uses ISO_OFFSET_DATE_TIME, the same format as the entry list serializer, so
        // both render this timestamp identically. A null value throws NullPointerException before
        // the key is written.
        jsonGenerator.writeStringField("evalDate",
                paySlip.getEvalDate().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        jsonGenerator.writeNumberField("grossSalary", paySlip.getGrossSalary());
        jsonGenerator.writeNumberField("netSalary", paySlip.getNetSalary());
        jsonGenerator.writeNumberField("employeeDeductions", paySlip.getEmployeeDeductions());
        jsonGenerator.writeNumberField("employerDeductions", paySlip.getEmployerDeductions());

        jsonGenerator.writeEndObject();
    }
}
