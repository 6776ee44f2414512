// Stand-in for the Realm database's sort order.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
