/*
 * Mutable Lombok holder for one payslip line: an element id, its basis amount, and the employee
 * and employer deductions.
 */
package tech.melritra.payslip.data;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayslipItemResult {
    private Long elementId;
    private BigDecimal basisAmount;
    private BigDecimal employeeDeduction;
    private BigDecimal employerDeduction;
}
