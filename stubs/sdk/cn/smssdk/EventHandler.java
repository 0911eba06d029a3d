/*
 * Stand-in for SMSSDK's EventHandler (not available from any registry): callers override
 * afterEvent to receive the results SMSSDK reports.
 */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
