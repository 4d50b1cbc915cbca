/*
 * Process-wide holder that saveTimeLines fills and the getters read. Before any save, the slots
 * are null and the index is 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The rush-buy time slots shown on the home feed and the slot chosen there, kept in memory for
 * the rush-buy screen.
 */
public class TimeLineStore {
    private static final TimeLineStore instance = new TimeLineStore();

    private ArrayList<String> timeSlots;
    private int timeIndex;

    public static TimeLineStore getInstance() {
        return instance;
    }

    public void saveTimeLines(ArrayList<String> timeSlots, int timeIndex) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.timeSlots = timeSlots;
        this.timeIndex = timeIndex;
    }

    public ArrayList<String> getTimeSlots() {
        return timeSlots;
    }

    public int getTimeIndex() {
        return timeIndex;
    }
}
