/*
 * Field-less event; as a plain class, separate instances are never equal.
 */
package pellenia.base.payment.event.withdrawal

class WithdrawalFeeFreeEvent
