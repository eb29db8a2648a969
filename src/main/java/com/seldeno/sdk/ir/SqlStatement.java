/*
 * Collects SQL text and its positional arguments as strings for LocalDatabase queries.
 */
package com.seldeno.sdk.ir;

import java.util.ArrayList;

public class SqlStatement {
    private ArrayList<String> argList;
    private String cachedSql;
    private String sql;

    public SqlStatement() {
        this.argList = new ArrayList<>();
    }

    public void addArgs(Object... o_) {
        if (o_ == null) {
            return;
        }
        this.cachedSql = null;
        for (int i_ = 0; i_ < o_.length; i_++) {
            // Each argument is turned into text by concatenation, so null becomes "null" and 20
            // becomes "20".
            this.argList.add("" + o_[i_]);
        }
    }

    public void setSql(String n_) {
        this.sql = n_;
        this.cachedSql = null;
    }

    public String[] getArgs() {
        // Returns a new array in insertion order.
        return (String[]) this.argList.toArray(new String[0]);
    }

    public String getSql() {
        return this.sql;
    }
}
