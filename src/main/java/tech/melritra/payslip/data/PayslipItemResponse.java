/*
 * Lombok data carrier for one payslip line, linking pay period, payslip, employee and element ids
 * to a basis amount and a resulting amount.
 */
package tech.melritra.payslip.data;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayslipItemResponse {

    private Long payPeriodId;

    private Long paySlipId;

    private Long employeeId;

    private Long elementId;

    private BigDecimal basisAmount;

    private BigDecimal amount;
}
