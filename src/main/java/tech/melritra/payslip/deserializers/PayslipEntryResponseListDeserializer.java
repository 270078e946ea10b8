/*
 * Turns a JSON array of payslip entry objects into a PayslipEntryResponse array, keeping index
 * order. Each element is read as a tree node, and fourteen keys are converted to longs, a
 * timestamp, an int, doubles and a BigDecimal. The values are set one by one on a new response
 * before it is stored at the same index.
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

import tech.melritra.payslip.data.PayslipEntryResponse;

public class PayslipEntryResponseListDeserializer extends JsonDeserializer<PayslipEntryResponse[]> {

	@Override
	public PayslipEntryResponse[] deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode rootNode = jsonParser.getCodec().readTree(jsonParser);
		// Sized from the element count, so an empty array returns an empty result.
		PayslipEntryResponse[] responses = new PayslipEntryResponse[rootNode.size()];
		for (int i = 0; i < rootNode.size(); i++) {
			// Any element lacking one of the keys below makes get return null and the following
			// as* call throw NullPointerException. This aborts the whole array, not just that
			// entry.
			JsonNode jsonNode = rootNode.get(i);
			Long payPeriodId = jsonNode.get("payPeriodId").asLong();
			Long employeeId = jsonNode.get("employeeId").asLong();
			Long subscriberId = jsonNode.get("subscriberId").asLong();
			// evalDate must include a zone offset such as Z or +01:00, or DateTimeParseException
			// is thrown.
			OffsetDateTime evalDate = OffsetDateTime.parse(jsonNode.get("evalDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
			// asInt truncates a fractional number, so 4.7 becomes 4. A JSON null gives 0.
			Integer seniority = jsonNode.get("seniority").asInt();
			// The hour fields use asDouble, so a JSON null becomes 0.0 and numeric text like "8.5"
			// becomes 8.5.
			Double requiredWorkingHours = jsonNode.get("requiredWorkingHours").asDouble();
			Double totalWorkingHours = jsonNode.get("totalWorkingHours").asDouble();
			Double regularWorkingHours = jsonNode.get("regularWorkingHours").asDouble();
			Double dailyOvertimeHours = jsonNode.get("dailyOvertimeHours").asDouble();
			Double nightOvertimeHours = jsonNode.get("nightOvertimeHours").asDouble();
			Double holidayOvertimeHours = jsonNode.get("holidayOvertimeHours").asDouble();
			Double absencesHours = jsonNode.get("absencesHours").asDouble();
			Double leaveHours = jsonNode.get("leaveHours").asDouble();
			// The amount passes through a double before becoming a BigDecimal. BigDecimal.valueOf
			// uses the double's shortest decimal text, so 150 becomes 150.0 with scale 1, and
			// digits beyond double precision are rounded away.
			BigDecimal advanceAmount = BigDecimal.valueOf(jsonNode.get("advanceAmount").asDouble());
			PayslipEntryResponse response = new PayslipEntryResponse();
			response.setPayPeriodId(payPeriodId);
			response.setEmployeeId(employeeId);
			response.setSubscriberId(subscriberId);
			response.setEvalDate(evalDate);
			response.setSeniority(seniority);
			response.setRequiredWorkingHours(requiredWorkingHours);
			response.setTotalWorkingHours(totalWorkingHours);
			response.setRegularWorkingHours(regularWorkingHours);
			response.setDailyOvertimeHours(dailyOvertimeHours);
			response.setNightOvertimeHours(nightOvertimeHours);
			response.setHolidayOvertimeHours(holidayOvertimeHours);
			response.setAbsencesHours(absencesHours);
			response.setLeaveHours(leaveHours);
			response.setAdvanceAmount(advanceAmount);
			responses[i] = response;
		}
		return responses;
	}
}
