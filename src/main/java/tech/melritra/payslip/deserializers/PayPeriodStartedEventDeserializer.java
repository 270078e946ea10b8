/*
 * Maps one JSON object to a PayPeriodStartedEvent. It reads identifiers, the event timestamp, the
 * period dates, working hours and two flags from the tree, then builds the event in one chained
 * call.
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

import tech.melritra.payslip.events.PayPeriodStartedEvent;

public class PayPeriodStartedEventDeserializer extends JsonDeserializer<PayPeriodStartedEvent> {

	@Override
	public PayPeriodStartedEvent deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode jsonNode = jsonParser.getCodec().readTree(jsonParser);
		Long id = jsonNode.get("id").asLong();
		Long payPeriodId = jsonNode.get("payPeriodId").asLong();
		// An ISO timestamp with an offset is required. A value lacking it, or a JSON null seen as
		// "null", throws DateTimeParseException.
		OffsetDateTime eventDate = OffsetDateTime.parse(jsonNode.get("eventDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		Long subscriberId = jsonNode.get("subscriberId").asLong();
		Long countryId = jsonNode.get("countryId").asLong();
		LocalDate startDate = LocalDate.parse(jsonNode.get("startDate").asText(), DateTimeFormatter.ISO_DATE);
		LocalDate endDate = LocalDate.parse(jsonNode.get("endDate").asText(), DateTimeFormatter.ISO_DATE);
		// asDouble returns 0.0 for a JSON null and parses numeric text, so "37.5" becomes 37.5. A
		// missing key still throws NullPointerException.
		Double workingHours = jsonNode.get("workingHours").asDouble();
		// Only the text "true", ignoring case, gives TRUE. Any other value, including 1 or a JSON
		// null, yields FALSE.
		Boolean enableOvertime = Boolean.valueOf(jsonNode.get("enableOvertime").asText());
		Boolean enableAbsences = Boolean.valueOf(jsonNode.get("enableAbsences").asText());
		return PayPeriodStartedEvent.builder().id(id).payPeriodId(payPeriodId).eventDate(eventDate).subscriberId(subscriberId).countryId(countryId).startDate(startDate).endDate(endDate).workingHours(workingHours).enableOvertime(enableOvertime)
				.enableAbsences(enableAbsences).build();
	}
}
