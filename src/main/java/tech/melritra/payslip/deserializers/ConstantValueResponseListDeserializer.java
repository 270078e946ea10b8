/*
 * Turns a JSON array of objects into a ConstantValueResponse array of the same length and order.
 * The whole array is read into a tree first, then five keys from each element are copied into a
 * new object through its setters.
 */
package tech.melritra.payslip.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import tech.melritra.payslip.data.ConstantValueResponse;

public class ConstantValueResponseListDeserializer extends JsonDeserializer<ConstantValueResponse[]> {

	@Override
	public ConstantValueResponse[] deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode rootNode = jsonParser.getCodec().readTree(jsonParser);
		// For an array root, size() is the element count, so an empty array yields a zero-length
		// result and the loop never runs.
		ConstantValueResponse[] constantValues = new ConstantValueResponse[rootNode.size()];
		for (int i = 0; i < rootNode.size(); i++) {
			JsonNode jsonNode = rootNode.get(i);
			// A missing key makes get return null and asLong throw NullPointerException, while a
			// JSON null reads as 0.
			Long payPeriodId = jsonNode.get("payPeriodId").asLong();
			Long employeeId = jsonNode.get("employeeId").asLong();
			Long constantId = jsonNode.get("constantId").asLong();
			Double value = jsonNode.get("value").asDouble();
			String description = jsonNode.get("description").asText();
			ConstantValueResponse constantValue = new ConstantValueResponse();
			constantValue.setPayPeriodId(payPeriodId);
			constantValue.setEmployeeId(employeeId);
			constantValue.setConstantId(constantId);
			constantValue.setValue(value);
			constantValue.setDescription(description);
			constantValues[i] = constantValue;
		}
		return constantValues;
	}
}
