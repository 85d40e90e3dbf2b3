/*
 * Shorthands that negate a formula or fold several into nested And or Or.
 */
package sat

package object formulas {

  def ~(f: Formula): Formula = f.not

  def and(fs: Formula*): Formula = fs.reduce(And)

  def or(fs: Formula*): Formula = fs.reduce(Or)

}
