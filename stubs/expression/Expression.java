// Stand-in for DivKit's expression value (plain shell).
package expression;

public abstract class Expression {
   public Object resolve(Object resolver) {
      return null;
   }

   public Object evaluate(expressions.ExpressionResolver resolver) {
      return null;
   }

   public void observe(expressions.ExpressionResolver resolver, Object callback) {
   }
}
