// Stands in for the prepared statement that sqldelight's Android driver binds arguments to.
package unnamed;

public class BindableStatement {
}
