/*
 * Lombok data carrier for a computed payslip: ids, evaluation date, gross and net salary, employee
 * and employer deductions, and its line items.
 */
package tech.melritra.payslip.data;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayslipResponse {
    
    private Long payPeriodId;

    private Long payslipEntryId;

    private Long employeeId;

    private Long subscriberId;
    
    private OffsetDateTime evalDate;
    
    private BigDecimal grossSalary;
    
    private BigDecimal netSalary;

    private BigDecimal employeeDeductions;

    private BigDecimal employerDeductions;
    
    /**
     * Left null by the no-args constructor until a setter or the all-args constructor supplies it.
     */
    private List<PayslipItemResponse> listItems;
}
