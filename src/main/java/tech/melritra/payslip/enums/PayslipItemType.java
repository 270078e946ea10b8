/*
 * Two payslip line-item kinds as plain constants, with no fields or methods.
 */
package tech.melritra.payslip.enums;

public enum PayslipItemType {
    GAIN,
    RETENUE	
}
