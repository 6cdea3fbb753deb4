package com.quatatec.plus.statistic.db.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quatatec.plus.statistic.db.bean.XNDBEventBean;

import java.util.ArrayList;
import java.util.List;

import app.core.SdkManager;

/**
 * Local store of the events not yet uploaded, keyed by their upload URL.
 */
public final class XNDBEventDatabase extends SQLiteOpenHelper {
    public static volatile XNDBEventDatabase instance;
    private final XNEventsDao dao = new XNEventsDao();

    private XNDBEventDatabase(Context context) {
        super(context, "xn_plus_events.db", null, 1);
    }

    public static XNDBEventDatabase getInstance() {
        if (instance == null) {
            synchronized (XNDBEventDatabase.class) {
                if (instance == null) {
                    instance = new XNDBEventDatabase(SdkManager.getInstance().appContext);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, event_type TEXT,"
                + " event_code TEXT, event TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public XNEventsDao getXNEventsDao() {
        return dao;
    }

    public final class XNEventsDao {
        public void insert(XNDBEventBean bean) {
            ContentValues values = new ContentValues();
            values.put("url", bean.url);
            values.put("event_type", bean.event_type);
            values.put("event_code", bean.event_code);
            values.put("event", bean.event);
            bean.id = getWritableDatabase().insert("events", null, values);
        }

        public List<XNDBEventBean> queryEvents(String url) {
            List<XNDBEventBean> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("events", null, "url = ?", new String[] {url}, null, null,
                    "id")) {
                while (c.moveToNext()) {
                    XNDBEventBean bean = new XNDBEventBean(c.getString(1), c.getString(2), c.getString(3),
                            c.getString(4));
                    bean.id = c.getLong(0);
                    list.add(bean);
                }
            }
            return list;
        }

        public void delete(List<XNDBEventBean> beans) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (XNDBEventBean bean : beans) {
                    db.delete("events", "id = ?", new String[] {String.valueOf(bean.id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
