// Stand-in for the platform's DBConnType: the kind of connection a DAO is asked for.
package com.syratec.db.util;

public enum DBConnType {
    READ_CONN
}
