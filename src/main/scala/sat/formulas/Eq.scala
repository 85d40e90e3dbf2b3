/*
 * Binary formula node built by Formula.eq and the <-> operator.
 */
package sat.formulas

case class Eq(f1: Formula, f2: Formula) extends Formula
