/*
 * Mutable Lombok output holding gross and net salary totals, both deduction totals, and the
 * per-element line items.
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
public class PayslipResult {
    /**
     * This is an offset date-time, while the request's evalDate is a LocalDate, so converting
     * between them needs an offset.
     */
    private OffsetDateTime evalDate;
    private BigDecimal grossSalary;
    private BigDecimal netSalary;
    private BigDecimal employeeDeductions;
    private BigDecimal employerDeductions;
    private List<PayslipItemResult> listItems;
}
