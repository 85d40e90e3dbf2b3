/*
 * Binary formula node built by Formula.imp and the -> operator.
 */
package sat.formulas

case class Imp(f1: Formula, f2: Formula) extends Formula
