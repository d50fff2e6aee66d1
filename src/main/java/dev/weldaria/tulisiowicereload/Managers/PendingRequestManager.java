/*
 * Keeps every PendingRequest in one shared static list and returns, as a new list, those whose
 * target is the given player.
 */
package dev.weldaria.tulisiowicereload.Managers;

import dev.weldaria.tulisiowicereload.Classes.PendingRequest;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class PendingRequestManager {
    public static ArrayList<PendingRequest> requests = new ArrayList<>();
    public static ArrayList<PendingRequest> getPendingRequests(Player p){
        ArrayList<PendingRequest> requestArrayList = new ArrayList<>();
        for(PendingRequest request : requests){
            // This compares by reference, so only the very same Player object matches.
            if(request.target == p){
                requestArrayList.add(request);
            }
        }
        return requestArrayList;
    }
}
