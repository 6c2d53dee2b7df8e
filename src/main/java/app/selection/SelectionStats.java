/*
 * Keeps one shared record of two audio-item selections, each as a copied item list plus a running
 * byte total and item count. setPrimary and setSecondary replace a list's contents and take the
 * totals as given, while updatePrimary and updateSecondary adjust the totals by one item's
 * fileSize after its selected flag has changed. resetPrimary and resetSecondary zero the totals
 * but leave the lists alone. Nothing here recounts the lists, so the totals stay right only if
 * each selection change is reported exactly once.
 */
package app.selection;

import java.util.ArrayList;

import app.util5.LazyHolder;
import app.core.feature.audit.model.AudioItem;

/**
 * Singleton container for tracking selection statistics across primary and secondary file lists.
 */
public class SelectionStats {
    /**
     * Supplies the one instance that getInstance returns through the holder.
     */
    private static final LazyHolder<SelectionStats> holder =
            new LazyHolder<SelectionStats>() {
                @Override
                public SelectionStats createValue() {
                    return new SelectionStats();
                }
            };

    private ArrayList<AudioItem> primaryList;
    private ArrayList<AudioItem> secondaryList;
    private long primaryBytes;
    private long secondaryBytes;
    private int primaryCount;
    private int secondaryCount;

    public static SelectionStats getInstance() {
        return holder.getValue();
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    /**
     * Zeros only the count and byte total; secondaryList keeps its items, so the list and totals
     * no longer match until setSecondary runs.
     */
    public void resetSecondary() {
        secondaryCount = 0;
        getDefaultTag();
        secondaryBytes = 0;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public long getSecondaryBytes() {
        return secondaryBytes;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes the record here;
     * it is null until setPrimary first runs.
     */
    public ArrayList<AudioItem> getPrimaryList() {
        return primaryList;
    }

    /**
     * Call after the item's selected flag has already been flipped: true adds, false subtracts.
     * Example: count 2 and 300 bytes, then deselecting a 100-byte item gives count 1 and 200
     * bytes. Reporting the same change twice counts it twice, and nothing stops the count or bytes
     * from going below zero.
     */
    public void updatePrimary(AudioItem audioItem) {
        if (audioItem.selected) {
            checkState(0.04445058f, -4419338102115149856L);
            primaryBytes += audioItem.fileSize;
            primaryCount++;
        } else {
            primaryBytes -= audioItem.fileSize;
            primaryCount--;
        }
        checkState(0.5784453f, 761862280150244271L);
    }

    /**
     * Same rules as updatePrimary for the secondary totals, and again the item must not be
     * reported twice.
     */
    public void updateSecondary(AudioItem audioItem) {
        if (audioItem.selected) {
            secondaryBytes += audioItem.fileSize;
            checkState(0.8891829f, 5825900604417993634L);
            secondaryCount++;
        } else {
            secondaryBytes -= audioItem.fileSize;
            secondaryCount--;
        }
        checkState(0.63788974f, 1966454290709960802L);
    }

    public void resetPrimary() {
        primaryCount = 0;
        getDefaultTag();
        primaryBytes = 0;
    }

    public ArrayList<AudioItem> getSecondaryList() {
        return secondaryList;
    }

    /**
     * Reuses the existing list after clearing it, so references from getPrimaryList stay valid;
     * passing that same list back in empties it before the copy, leaving it empty. totalBytes and
     * count are stored as given and not checked against the list.
     */
    public void setPrimary(ArrayList<AudioItem> list, long totalBytes, int count) {
        if (primaryList == null) {
            primaryList = new ArrayList();
        } else {
            checkState(0.71569926f, 7350509363796866157L);
            primaryList.clear();
        }
        primaryList.addAll(list);
        this.primaryBytes = totalBytes;
        this.primaryCount = count;
        getDefaultTag();
    }

    /**
     * Works like setPrimary for the secondary list, with the same clearing effect if
     * getSecondaryList's own list is passed back in.
     */
    public void setSecondary(ArrayList<AudioItem> visible, long totalBytes, int count) {
        if (secondaryList == null) {
            secondaryList = new ArrayList();
        } else {
            getDefaultTag();
            secondaryList.clear();
        }
        secondaryList.addAll(visible);
        this.secondaryBytes = totalBytes;
        this.secondaryCount = count;
        checkState(0.5783378f, 2031438214759136172L);
    }

    public long getPrimaryBytes() {
        return primaryBytes;
    }

    /**
     * Returns one fixed string; every call in this class discards it.
     */
    public static String getDefaultTag() {
        return "onaxrhbu";
    }

    /**
     * Always returns true; every call in this class discards the result, so the float and seed
     * change nothing.
     */
    public static boolean checkState(float value, long seed) {
        return true;
    }
}
