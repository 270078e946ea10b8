/*
 * Five pay-period states as plain constants, with no transition rules encoded here.
 */
package tech.melritra.payslip.enums;

public enum PayPeriodStatus {
	PLANIFIEE,
	EN_COURS,
	TERMINEE,
	CLOTUREE,
	ANNULEE
}
