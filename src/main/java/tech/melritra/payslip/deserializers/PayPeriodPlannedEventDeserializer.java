/*
 * Maps one JSON object to a PayPeriodPlannedEvent. Ten keys are read from the tree, converted to
 * longs, dates, a double and booleans, and handed to the event builder in one chain. Keys not read
 * here are ignored.
 */
package tech.melritra.payslip.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodPlannedEvent;

public class PayPeriodPlannedEventDeserializer extends JsonDeserializer<PayPeriodPlannedEvent> {

	@Override
	public PayPeriodPlannedEvent deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode jsonNode = jsonParser.getCodec().readTree(jsonParser);
		Long id = jsonNode.get("id").asLong();
		Long payPeriodId = jsonNode.get("payPeriodId").asLong();
		// Parsing fails with DateTimeParseException unless the text has a zone offset, such as Z
		// or +01:00.
		OffsetDateTime eventDate = OffsetDateTime.parse(jsonNode.get("eventDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		Long subscriberId = jsonNode.get("subscriberId").asLong();
		Long countryId = jsonNode.get("countryId").asLong();
		// ISO_DATE accepts a plain year-month-day and also a trailing offset, which LocalDate
		// drops. The start and end dates are never compared.
		LocalDate startDate = LocalDate.parse(jsonNode.get("startDate").asText(), DateTimeFormatter.ISO_DATE);
		LocalDate endDate = LocalDate.parse(jsonNode.get("endDate").asText(), DateTimeFormatter.ISO_DATE);
		Double workingHours = jsonNode.get("workingHours").asDouble();
		// Boolean.valueOf returns TRUE only for the text "true" in any letter case, so JSON true
		// gives TRUE while false, 1, "yes" or null give FALSE.
		Boolean enableOvertime = Boolean.valueOf(jsonNode.get("enableOvertime").asText());
		Boolean enableAbsences = Boolean.valueOf(jsonNode.get("enableAbsences").asText());
		return PayPeriodPlannedEvent.builder().id(id).payPeriodId(payPeriodId).eventDate(eventDate).subscriberId(subscriberId).countryId(countryId).startDate(startDate).endDate(endDate).workingHours(workingHours).enableOvertime(enableOvertime)
				.enableAbsences(enableAbsences).build();
	}
}
