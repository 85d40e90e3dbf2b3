/*
 * Converts a Formula tree into conjunctive normal form, a set of clauses holding variables or
 * negated variables, and renders it as DIMACS text. convert rewrites Xor, Imp and Eq into And, Or
 * and Not, pushes negations down to variables, and distributes Or over And. toDIMACS then numbers
 * the variables through createMap and returns the text with both lookup maps.
 */
package sat.formulas

case class CNF(clauses: Set[Set[Formula]])
object CNF {

  def convert(f: Formula): CNF = f match {
    case v: Var => CNF(Set(Set(v)))
    case And(f1, f2) => CNF(convert(f1).clauses ++ convert(f2).clauses)
    case Or(f1, f2) =>
      val f1cnf = convert(f1).clauses
      val f2cnf = convert(f2).clauses
      // Each clause of one side joins each clause of the other: {{a},{b}} with {{c}} gives
      // {{a,c},{b,c}}.
      CNF(for (a <- f1cnf; b <- f2cnf) yield a ++ b)
    case n @ Not(_: Var) => CNF(Set(Set(n)))
    case Not(And(f1, f2)) => convert(Or(Not(f1), Not(f2)))
    case Not(Or(f1, f2)) => convert(And(Not(f1), Not(f2)))
    case Not(Not(f)) => convert(f)
    case Not(Xor(f1, f2)) => convert(Eq(f1, f2))
    case Not(Imp(f1, f2)) => convert(And(f1, Not(f2)))
    case Not(Eq(f1, f2)) => convert(Xor(f1, f2))
    case Xor(f1, f2) => convert(And(Or(f1, f2), Or(Not(f1), Not(f2))))
    case Imp(f1, f2) => convert(Or(Not(f1), f2))
    case Eq(f1, f2) => convert(And(Or(f1, Not(f2)), Or(Not(f1), f2)))
  }

  def toDIMACS(cnf: CNF): (String, Map[Int, Var], Map[Var, Int]) = {
    val map = createMap(cnf)
    val head = "p cnf " + map.size + " " + cnf.clauses.size + "\n"
    val str = cnf.clauses.map(_.map {
      case v: Var => map(v)
      case Not(v: Var) => -map(v)
    }.mkString("", " ", " 0")).mkString("\n")
    (head + str, map.map(_.swap), map)
  }

  // Numbers the variables of the clauses starting at 1, as DIMACS requires
  private[formulas] def createMap(cnf: CNF): Map[Var, Int] = {
    // Collecting into a Set drops repeated variables, so each variable gets exactly one number.
    cnf.clauses.flatMap {
      _.flatMap {
        case v: Var => Seq(v)
        case Not(v: Var) => Seq(v)
        case _ => Seq()
      }
    }.zipWithIndex.map(x => (x._1, x._2 + 1)).toMap
  }

}
