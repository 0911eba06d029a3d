/*
 * Stores OERModel entries in an ActiveAndroid table and reads them back in ascending sortIndex
 * order. insert and update both give the entry an index one below the current smallest, so the
 * most recently written entry is read first. getList turns the stored rows back into OERModel
 * objects. Each successful write sets the static dirty flag, which callers read with isDirty and
 * reset with setDirty. Each database call catches its own exception, prints the stack trace and
 * returns a default: 0, null or an empty list.
 */
package com.dormevo.app.acgnshop.presentation.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Table(name = "BabyOER")
public class BabyOER extends com.activeandroid.Model {

    /**
     * Indexed because find, update and remove all look up rows by this column. Nothing here
     * enforces one row per id, but pin checks for an existing row before it inserts.
     */
    @Column(index = true, name = "oerId")
    public String oerId;

    /**
     * Smaller values come first. For example, with stored indexes 5 and 9, the next insert or
     * update writes 4.
     */
    @Column(name = "sortIndex")
    public long sortIndex;

    @Column(name = "type")
    public int type;

    @Column(name = "category")
    public int category;

    @Column(name = "title")
    public String title;

    @Column(name = "desc")
    public String desc;

    @Column(name = "cover")
    public String cover;

    /**
     * Holds the target list joined with single spaces by getTargetToString, and is split back by
     * setTargetFromString.
     */
    @Column(name = "target")
    public String target;

    private static long firstIndex = Long.MAX_VALUE;
    /**
     * Starts true, so the first check reports a change. Only setDirty clears it.
     */
    private static boolean dirty = true;

    public static boolean isDirty() {
        return dirty;
    }

    public static void setDirty(boolean d) {
        dirty = d;
    }

    /**
     * Loads every row and counts them in memory. Returns 0 if the query throws.
     */
    public static int count() {
        int ret = 0;

        try {
            List<BabyOER> oers = new Select().from(BabyOER.class).execute();
            ret = oers.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * executeSingle gives one matching row, or null when none matches or the query throws.
     */
    public static BabyOER find(String id) {
        BabyOER oer = null;

        try {
            oer = new Select().from(BabyOER.class)
                    .where("oerId = ?", id)
                    .executeSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return oer;
    }

    public static boolean contains(String id) {
        return find(id) != null;
    }

    /**
     * Returns null rather than an empty list when the query throws. getList relies on that null
     * check.
     */
    public static List<BabyOER> getAll() {
        List<BabyOER> oers = null;

        try {
            oers = new Select().all()
                    .from(BabyOER.class)
                    .orderBy("sortIndex ASC")
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return oers;
    }

    /**
     * A failed read gives Collections.emptyList(), which cannot be modified. Any other result is a
     * new ArrayList in sortIndex order.
     */
    public static List<OERModel> getList() {
        List<BabyOER> oers = getAll();
        List<OERModel> list;

        if (oers == null) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList<>();
            for (BabyOER oer : oers) {
                OERModel m = new OERModel(oer.oerId);
                m.setType(oer.type);
                m.setCategory(oer.category);
                m.setTitle(oer.title);
                m.setDescription(oer.desc);
                m.setCover(oer.cover);
                // Splits the stored string back into a list. A null column leaves the model's
                // target null.
                m.setTargetFromString(oer.target);
                list.add(m);
            }
        }

        return list;
    }

    /**
     * Returns Long.MAX_VALUE when the table is empty or the query fails. The first insert
     * therefore gets Long.MAX_VALUE - 1, and each later insert gets one less.
     */
    public static long getFirstIndex() {
        long ret = Long.MAX_VALUE;

        try {
            if (firstIndex != Long.MAX_VALUE) {
                ret = firstIndex;
            } else {
                // Because the order is ascending, the single row returned is the one with the
                // smallest sortIndex.
                BabyOER oer = new Select().from(BabyOER.class)
                        .orderBy("sortIndex ASC")
                        .executeSingle();
                if (oer != null) {
                    ret = oer.sortIndex;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    // Pinned entries get an index below the current first one so they sort to the top.
    public static void update(OERModel model) {
        // Only sortIndex changes. The stored title, cover, target and other fields keep their old
        // values.
        try {
            new Update(BabyOER.class)
                    .set("sortIndex=?", getFirstIndex() - 1)
                    .where("oerId=?", model.getId())
                    .execute();
            // Runs only after execute returns, so a thrown exception leaves the flag as it was.
            dirty = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insert(OERModel model) {
        try {
            BabyOER oer = new BabyOER();
            oer.oerId = model.getId();
            oer.sortIndex = getFirstIndex() - 1;
            oer.type = model.getType();
            oer.category = model.getCategory();
            oer.title = model.getTitle();
            oer.desc = model.getDescription();
            oer.cover = model.getCover();
            oer.target = model.getTargetToString();
            // A new Model instance has no id yet, so save inserts a new row.
            oer.save();
            dirty = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remove(String oerId) {
        try {
            new Delete().from(BabyOER.class)
                    .where("oerId=?", oerId)
                    .execute();
            dirty = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the entry if its id is absent, or moves it to the front if present. Each path first
     * runs a find query.
     */
    public static void pin(OERModel m) {
        if (contains(m.getId())) {
            update(m);
        } else {
            insert(m);
        }
    }
}
