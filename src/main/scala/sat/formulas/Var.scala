/*
 * Named leaf of formula trees; Var.tmp gives a fresh random-UUID name.
 */
package sat.formulas

import java.util.UUID.randomUUID

case class Var(name: String) extends Formula

object Var {
  def tmp = Var("tmp-" + randomUUID())
}
