/*
 * Holds one constant's value for a pay period and employee; Lombok generates accessors, equals,
 * hashCode, toString and both constructors.
 */
package tech.melritra.payslip.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConstantValueResponse {

    private Long payPeriodId;

    private Long employeeId;

    private Long constantId;

    private Double value;

    private String description;
}
