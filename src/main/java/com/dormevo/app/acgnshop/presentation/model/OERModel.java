/*
 * Holds one OER entry, with the id passed to its Model superclass. BabyOER stores it by converting
 * its target list to and from a single space-separated string. The play position is not a field.
 * Each get or set of the play index reads or writes the PlayedOER table under this model's id, so
 * it persists across instances that share the id.
 */
package com.dormevo.app.acgnshop.presentation.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OERModel extends Model {

    private int type;

    private int category;

    private String title;

    private String desc;

    private String cover;

    /**
     * Null until setTarget or a non-null setTargetFromString assigns it.
     */
    private List<String> target;

    public OERModel(String id) {
        super(id);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return desc;
    }

    public void setDescription(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getTarget() {
        return target;
    }

    /**
     * Returns 0 when no PlayedOER row exists for this id.
     */
    public int getPlayIndex() {
        return PlayedOER.getIndex(getId());
    }

    public void setPlayIndex(int index) {
        PlayedOER.play(getId(), index);
    }

    /**
     * Reads the stored play index, then looks up that element of target.
     */
    public String getPlayTarget() {
        int index = PlayedOER.getIndex(getId());
        return getPlayTarget(index);
    }

    /**
     * Returns null for an index out of range. For example, with 3 targets, index 3 or -1 gives
     * null.
     */
    public String getPlayTarget(int index) {
        if (index < 0 || index >= target.size()) {
            return null;
        }
        return target.get(index);
    }

    public void setTarget(List<String> target) {
        this.target = target;
    }

    /**
     * For example, [a, b] gives "a b", an empty list gives "" after trim, and a null list gives
     * null. An element that contains a space comes back as several elements after
     * setTargetFromString.
     */
    public String getTargetToString() {
        String str = null;
        if (target != null) {
            str = "";
            for (String t: target) {
                str += t;
                str += " ";
            }
            str = str.trim();
        }
        return str;
    }

    /**
     * A null argument leaves target unchanged. An existing list is cleared and refilled in place,
     * so a list obtained earlier from getTarget sees the new contents. Splitting "" gives a single
     * empty element.
     */
    public void setTargetFromString(String target) {
        if (target != null) {
            if (this.target != null) {
                this.target.clear();
                this.target.addAll(Arrays.asList(target.split(" ")));
            } else {
                this.target = new ArrayList<>(Arrays.asList(target.split(" ")));
            }
        }
    }

    @Override
    public String toString() {
        String info = super.toString();
        info += "***** OER Model *****\n";
        info += "type=" + getType() + "\n";
        info += "category" + getCategory() + "\n";
        info += "title=" + getTitle() + "\n";
        info += "description=" + getDescription() + "\n";
        info += "cover=" + getCover() + "\n";
        info += "target=" + getTarget() + "\n";

        return info;
    }

    public interface OnItemClickListener {

        void onItemClicked(OERModel model);
    }

    public interface OnEpisodeClickListener {

        void onEpisodeClick(int index);
    }
}
