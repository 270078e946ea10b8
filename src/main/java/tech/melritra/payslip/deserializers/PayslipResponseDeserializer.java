/*
 * Maps one JSON object to a PayslipResponse. It reads identifiers, an evaluation timestamp and
 * four money amounts from the tree, then fills a new response through its setters. Amounts arrive
 * as doubles and are converted to BigDecimal.
 */
package tech.melritra.payslip.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.data.PayslipResponse;

public class PayslipResponseDeserializer extends JsonDeserializer<PayslipResponse> {

	@Override
	public PayslipResponse deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode rootNode = jsonParser.getCodec().readTree(jsonParser);
		// The response is created before any key is read. If a read throws, the exception
		// propagates and nothing is returned.
		PayslipResponse payslip = new PayslipResponse();
		Long payPeriodId = rootNode.get("payPeriodId").asLong();
		Long employeeId = rootNode.get("employeeId").asLong();
		// A missing key throws NullPointerException at asLong, and a JSON null becomes 0.
		Long payslipEntryId = rootNode.get("payslipEntryId").asLong();
		Long subscriberId = rootNode.get("subscriberId").asLong();
		// The timestamp text needs a zone offset such as Z. Otherwise DateTimeParseException is
		// thrown.
		OffsetDateTime evalDate = OffsetDateTime.parse(rootNode.get("evalDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		// Each amount is read with asDouble and then wrapped with BigDecimal.valueOf, which uses
		// the double's decimal text. So 2500.75 stays 2500.75, while 1800 becomes 1800.0 with
		// scale 1, and a JSON null becomes 0.0.
		BigDecimal grossSalary = BigDecimal.valueOf(rootNode.get("grossSalary").asDouble());
		BigDecimal netSalary = BigDecimal.valueOf(rootNode.get("netSalary").asDouble());
		BigDecimal employeeDeductions = BigDecimal.valueOf(rootNode.get("employeeDeductions").asDouble());
		BigDecimal employerDeductions = BigDecimal.valueOf(rootNode.get("employerDeductions").asDouble());
		payslip.setPayPeriodId(payPeriodId);
		payslip.setEmployeeId(employeeId);
		payslip.setPayslipEntryId(payslipEntryId);
		payslip.setSubscriberId(subscriberId);
		payslip.setEvalDate(evalDate);
		payslip.setGrossSalary(grossSalary);
		payslip.setNetSalary(netSalary);
		payslip.setEmployeeDeductions(employeeDeductions);
		payslip.setEmployerDeductions(employerDeductions);
		return payslip;
	}
}
