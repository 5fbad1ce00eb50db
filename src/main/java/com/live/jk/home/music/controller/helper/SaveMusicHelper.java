/*
 * Keeps one shared song list and one song set for the music feature, reached through getInstans.
 * setMusicPath and deleteMusic edit the list in place, matching songs by equals.
 */
package com.live.jk.home.music.controller.helper;

import com.live.jk.home.entity.SongBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide playlist holder; the service reads list at creation, so setList refills that same
 * list.
 */
public class SaveMusicHelper {



    public Set<SongBean> set = new LinkedHashSet<>();
    public List<SongBean> list = new ArrayList<>();

    /**
     * The holder's static field is created when SaveMuicHelp is first loaded, so every caller gets
     * the same instance.
     */
    public static SaveMusicHelper getInstans(){
        return SaveMusicHelper.SaveMuicHelp.SAVEMUISC;
    }


   public static class SaveMuicHelp{
        public static SaveMusicHelper SAVEMUISC = new SaveMusicHelper();
   }

    public void setMusicPath(SongBean songBean){
        // Skips songs already present, so adding the same song twice keeps one entry.
        if (! list.contains(songBean)){
            list.add(songBean);
        }

    }

    public void deleteMusic(SongBean songBean){
        // Acts only while set is non-null; each loop pass removes one equal song if any is still
        // in the list.
        if (set != null){
            for (int i = 0 ; i < list.size();i++){
                if (list.contains(songBean)){
                    list.remove(songBean);
                }
            }
        }
    }

    public List<SongBean> getList() {
        return list;
    }

    public Set<SongBean> getSet() {
        return set;
    }

    public void setList(List<SongBean> list) {
        // Copying into the existing list keeps the reference held by ServicePlayMusic valid;
        // passing this.list itself would clear it first and leave it empty.
        this.list.clear();
        this.list.addAll(list);
    }

    public void setSet(Set<SongBean> set) {
        this.set = set;
    }

}
