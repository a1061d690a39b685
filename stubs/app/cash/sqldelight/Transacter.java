// Stands in for sqldelight's Transacter (not a dependency).
package app.cash.sqldelight;

public interface Transacter {
    class Transaction {
    }
}
