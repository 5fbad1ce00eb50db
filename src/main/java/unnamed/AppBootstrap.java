/*
 * Brings up and tears down app-wide services through a lazily created singleton. init stores the
 * application context for ViewUtils, then creates a config builder, registers it with the
 * component registry and returns it for further setup. createMarkerFile calls expireTasks on the
 * task launcher and pauses each download task. It then disconnects the service connection if one
 * is open; otherwise it creates a marker file and logs whether the file already existed, was
 * created, or could not be created.
 */
package unnamed;

import android.app.Application;

import java.io.File;
import java.io.IOException;

public class AppBootstrap {
  static {
    new Object();
    new Object();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE when getInstance first touches this
   * nested class, so creation is lazy and happens once.
   */
  private static final class Holder {
     public static final AppBootstrap INSTANCE = new AppBootstrap();
   }

  public static AppBootstrap getInstance() {
    return AppBootstrap.Holder.INSTANCE;
  }

  public static AppConfig.Builder init(Application app) {
    ViewUtils.context = app.getApplicationContext();
    AppConfig.Builder builder = new AppConfig.Builder();
    ComponentRegistry.Holder.INSTANCE.register(builder);
    return builder;
  }

  public void createMarkerFile() {
    TaskLauncher.InstanceHolder.instance.expireTasks();
    DownloadTask.Helper[] downloadTasks = ((TaskManager.Holder) null).tasks.getAll();
    for (DownloadTask.Helper task : downloadTasks) {
      task.getTask().pause();
    }
    ServiceConnector cd = ServiceConnector.Holder.INSTANCE;
    // An open connection is only disconnected, and no marker file is made; the file is written
    // only on the not-connected path.
    if (cd.connection.isConnected()) {
      cd.connection.disconnect();
    } else {
      File markerFile = MarkerFiles.getMarkerFile();
      // The parent directories are created first because createNewFile throws IOException when the
      // directory is missing.
      if (!markerFile.getParentFile().exists()) {
        markerFile.getParentFile().mkdirs();
      }
      if (markerFile.exists()) {
        StringBuilder sb = StringHelper.newBuilder("marker file ");
        sb.append(markerFile.getAbsolutePath()).append(" exists");
        Logger.warn(MarkerFiles.class, sb.toString());
      } else {
        try {
          // createNewFile returns false if the file appeared after the exists check; that result
          // is logged, not treated as an error.
          boolean newFile = markerFile.createNewFile();
          String absolutePath = markerFile.getAbsolutePath();
          Logger.info(MarkerFiles.class, "create marker file" + absolutePath + " " + newFile);
        } catch (IOException e) {
          Logger.error(MarkerFiles.class, "create marker file failed", e);
        }

      }
    }

  }

}
