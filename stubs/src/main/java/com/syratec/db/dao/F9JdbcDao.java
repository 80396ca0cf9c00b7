// Stand-in for the platform's F9JdbcDao: a Spring JdbcTemplate that callers close after use.
package com.syratec.db.dao;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class F9JdbcDao extends JdbcTemplate implements AutoCloseable {

    public static final long UNKNOWN_TENANT = -1;

    public F9JdbcDao(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void close() {
        // each call takes and returns its own connection, so nothing is held here
    }
}
