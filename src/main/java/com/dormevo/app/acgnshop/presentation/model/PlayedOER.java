/*
 * Keeps one play index per OER id in an ActiveAndroid table. play adds a row when none exists and
 * updates it otherwise. getIndex reads it back, with 0 as the default. Every database call catches
 * its own exception and prints the stack trace, so failed reads give 0 or null and failed writes
 * change nothing.
 */
package com.dormevo.app.acgnshop.presentation.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

@Table(name = "PlayedOER")
public class PlayedOER extends com.activeandroid.Model {

    @Column(index = true, name = "oerId")
    public String oerId;

    @Column(name = "playIndex")
    public int playIndex;

    public static int count() {
        int ret = 0;

        try {
            List<PlayedOER> oers = new Select().from(PlayedOER.class).execute();
            ret = oers.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static PlayedOER find(String id) {
        PlayedOER oer = null;

        try {
            oer = new Select().from(PlayedOER.class)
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
     * Gives 0 both when the id has no row and when find fails, so callers cannot tell that case
     * from a stored 0.
     */
    public static int getIndex(String oerId) {
        int index = 0;
        PlayedOER oer = find(oerId);
        if (oer != null) {
            index = oer.playIndex;
        }
        return index;
    }

    /**
     * Updates every row with this id. If no row exists, nothing is written, which is why play
     * inserts in that case.
     */
    public static void setIndex(String id, int index) {
        try {
            new Update(PlayedOER.class)
                    .set("playIndex=?", index)
                    .where("oerId=?", id)
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insert(String id, int index) {
        try {
            PlayedOER oer = new PlayedOER();
            oer.oerId = id;
            oer.playIndex = index;
            oer.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remove(String oerId) {
        try {
            new Delete().from(PlayedOER.class)
                    .where("oerId=?", oerId)
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks for an existing row first, so repeated calls for the same id keep updating one row.
     */
    public static void play(String id, int index) {
        if (contains(id)) {
            setIndex(id, index);
        } else {
            insert(id, index);
        }
    }
}
