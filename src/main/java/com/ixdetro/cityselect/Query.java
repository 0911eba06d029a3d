/*
 * Builds cold Observables that read region rows from a SQLite database and emit them as one list.
 * Each public method of Select pairs an SQL string, its bound arguments and a row mapper in a
 * SelectSubscribe. On subscribe, the query runs on the io scheduler and the list is delivered on
 * the Android main thread. SelectSubscribe opens the database for each subscription, maps every
 * row and drops rows whose name is in filter. It then emits the list and completes, or emits the
 * error.
 */
package com.ixdetro.cityselect;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Query {

    /**
     * Returns a new Select on each call; nothing is cached between queries.
     */
    public static Select from(Context context) {
        return new Select(context);
    }



    static class Select {

        final Context context;

        public Select(Context context) {
            this.context = context;
        }

        public Observable<List<MyRegion>> provinces() {
            return Observable.create(new SelectSubscribe(context) {

                @Override
                String getSql() {
                    // Provinces are the rows whose parent_id is the literal '1', so every province
                    // item gets parent "1" without reading that column.
                    return "SELECT id,name FROM REGION WHERE parent_id='1'";
                }

                @Override
                void updateRegion(Cursor cursor, MyRegion item) {
                    item.setId(cursor.getString(0));
                    item.setName(cursor.getString(1));
                    item.setParent_id("1");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<List<MyRegion>> cities(final String pcode) {
            return Observable.create(new SelectSubscribe(context) {

                @Override
                String getSql() {
                    return "SELECT id,name FROM REGION WHERE parent_id=?";
                }

                @Override
                String[] getArgs() {
                    // String.valueOf on a null code binds the text "null", not SQL NULL.
                    return new String[]{String.valueOf(pcode)};
                }

                @Override
                void updateRegion(Cursor cursor, MyRegion item) {
                    item.setId(cursor.getString(0));
                    item.setName(cursor.getString(1));
                    item.setParent_id(pcode);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<List<MyRegion>> districts(final String pcode) {
            return Observable.create(new SelectSubscribe(context) {

                @Override
                String getSql() {
                    // The second SELECT adds the city's own row, and UNION also drops duplicate
                    // rows. Both placeholders take the same city code.
                    return "SELECT id,name FROM REGION WHERE parent_id=? UNION SELECT id,name FROM REGION WHERE ID=?";
                }

                @Override
                String[] getArgs() {
                    return new String[]{String.valueOf(pcode), String.valueOf(pcode)};
                }

                @Override
                void updateRegion(Cursor cursor, MyRegion item) {
                    String id = cursor.getString(0);
                    item.setId(id);
                    // The city's own row gets a fixed label, so the list offers the whole city as
                    // a choice; its id is the city code.
                    if (id.equalsIgnoreCase(pcode)) {
                        item.setName("全市");
                    } else
                        item.setName(cursor.getString(1));
                    item.setParent_id(pcode);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        }

    }



    static abstract class SelectSubscribe implements Observable.OnSubscribe<List<MyRegion>> {

        final Context context;

        public SelectSubscribe(Context context) {
            this.context = context;
        }

        @Override
        public void call(Subscriber<? super List<MyRegion>> subscriber) {

            // Each subscription opens the database here and closes it in finally, whether the
            // query succeeded or threw.
            CityDBManager dbm = new CityDBManager(context);
            dbm.openDatabase();
            SQLiteDatabase db = dbm.getDatabase();
            List<MyRegion> list = new ArrayList<>();
            try {
                Cursor cursor = db.rawQuery(getSql(), getArgs());
                while (cursor.moveToNext()) {
                    MyRegion myListItem = new MyRegion();
                    updateRegion(cursor, myListItem);
                    // The check runs after updateRegion, so for districts it sees the fixed label
                    // rather than the stored name.
                    if(!filter.contains(myListItem.getName()))
                     list.add(myListItem);
                }
                cursor.close();
                // Nothing is emitted to a subscriber that has already unsubscribed, for example
                // after CitySelectHelper.unBind.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(list);
                    subscriber.onCompleted();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }

            } finally {
                dbm.closeDatabase();
                db.close();
            }
        }

        /**
         * Region names excluded from every list. The set is shared by all queries and filled once
         * when the class loads.
         */
        final static Set<String> filter = new HashSet<>();

        static {
            filter.add("新疆维吾尔自治区");
            filter.add("西藏自治区");
            filter.add("青海省");
            filter.add("内蒙古自治区");
            filter.add("甘肃省");
            filter.add("宁夏回族自治区");
            filter.add("台湾省");
            filter.add("香港特别行政区");
            filter.add("澳门特别行政区");
            filter.add("海外");

        }

        // Values bound to the '?' placeholders of getSql()
        String[] getArgs() {
            return null;
        }

        /**
         * Fills region from the current cursor row. It is called once per row, in cursor order.
         */
        abstract void updateRegion(Cursor cursor,MyRegion region);

        abstract String getSql();
    }
}
