/*
 * Writes an array of constant value responses as a JSON array, one object per element with five
 * fields in a fixed order. The serializer writes each key itself instead of relying on default
 * bean introspection, so only these keys appear, and renaming a getter does not change the JSON.
 */
package tech.melritra.payslip.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import tech.melritra.payslip.data.ConstantValueResponse;

public class ConstantValueResponseListSerializer extends JsonSerializer<ConstantValueResponse[]>
{
    @Override
    public void serialize(ConstantValueResponse[] constantValues, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException
    {
        // An empty array produces just [], because the loop body never runs.
        jsonGenerator.writeStartArray();
        for (ConstantValueResponse constantValue : constantValues) {
            jsonGenerator.writeStartObject();

            jsonGenerator.writeNumberField("payPeriodId", constantValue.getPayPeriodId());
            jsonGenerator.writeNumberField("constantId", constantValue.getConstantId());
            jsonGenerator.writeNumberField("employeeId", constantValue.getEmployeeId());
            jsonGenerator.writeNumberField("value", constantValue.getValue());
            jsonGenerator.writeStringField("description", constantValue.getDescription());

            jsonGenerator.writeEndObject();
        }
        jsonGenerator.writeEndArray();
    }
}
