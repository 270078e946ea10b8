/*
 * Two payslip request kinds as plain constants with no behaviour.
 */
package tech.melritra.payslip.enums;

public enum PayslipRequestType {
    INITIALISATION,
    EVALUATION;
}
