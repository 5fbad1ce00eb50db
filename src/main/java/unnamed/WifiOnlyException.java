/*
 * Download exception with a fixed message saying the task may only download over wifi.
 */
package unnamed;

public class WifiOnlyException extends DownloadException {
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
