/*
 * Wraps a String stack whose getter pushes "root" onto that same stack on every call before
 * returning it.
 */
package com.ixneno.storywriter.model;

import java.util.Stack;

public class FolderHistory {

    Stack<String> folderHistory = new Stack<>();

    public Stack<String> getHistory() {
        folderHistory.add("root");
        return folderHistory;
    }
}
