/*
 * Binary formula node built by Formula.or and the || operator.
 */
package sat.formulas

case class Or(f1: Formula, f2: Formula) extends Formula
