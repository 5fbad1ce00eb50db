/*
 * Keeps one music list in a static field shared across the process; setData swaps in the given
 * list reference, and getData returns it.
 */
package unnamed;

import com.live.jk.home.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicListHolder {
    public static List<MusicBean.DataBean> data = new ArrayList<>();

    public static void setData(List<MusicBean.DataBean> data) {
        String sizeText = data.size() + "=size()";
        MusicListHolder.data = data;
    }

    public static List<MusicBean.DataBean> getData() {
        return data;
    }
}
