// Stand-in for the platform's SccAppContextUtil: hands out the database access service.
package com.syratec.foundation;

import com.syratec.db.dao.DBAccessService;

public class SccAppContextUtil {

    private static final DBAccessService DB_ACCESS_SERVICE = new DBAccessService();

    public static DBAccessService getDBAccessService() {
        return DB_ACCESS_SERVICE;
    }
}
