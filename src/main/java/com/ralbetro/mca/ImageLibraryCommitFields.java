/*
 * Carries the image, job, message and chat-session lists plus a status message that are written
 * together, tied to one MainUiState snapshot exposed through SettingsSnapshotSource. copy builds a
 * new instance from an existing one: it keeps the snapshot, takes the other values from arguments
 * or from the source by mask, then passes them through the constructor. equals and hashCode cover
 * all six fields, and statusMessage is the only one hashCode lets be null.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

public final class ImageLibraryCommitFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;

    public final List images;

    public final List imageJobs;

    public final List messages;

    public final List chatSessions;

    public final String statusMessage;

    /**
     * statusMessage is the one argument not passed through ee.l_2.i, and all references are stored
     * as given.
     */
    public ImageLibraryCommitFields(MainUiState snapshot, List images, List imageJobs, List messages, List chatSessions, String statusMessage) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("images", images);
        ee.l_2.i("imageJobs", imageJobs);
        ee.l_2.i("messages", messages);
        ee.l_2.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.images = images;
        this.imageJobs = imageJobs;
        this.messages = messages;
        this.chatSessions = chatSessions;
        this.statusMessage = statusMessage;
    }

    // Bits 8 and 16 of mask keep the current messages and chat sessions.
    public static ImageLibraryCommitFields copy(ImageLibraryCommitFields imageLibraryCommitFields, List newImages, ArrayList newImageJobs, List newMessages, List newChatSessions, String newStatusMessage, int mask) {
        MainUiState appState;
        List images;
        List imageJobs;
        List messages;
        List chatSessions;
        String statusMessage;
        // The snapshot always comes from the source instance.
        appState = imageLibraryCommitFields.snapshot;
        // images, imageJobs and statusMessage always come from the arguments whatever the mask, so
        // each call replaces all three; for example mask 8 keeps the old messages and takes new
        // images, jobs, sessions and status.
        images = newImages;
        imageJobs = newImageJobs;
        messages = ((mask & 8) != 0) ? imageLibraryCommitFields.messages : newMessages;
        chatSessions = ((mask & 16) != 0) ? imageLibraryCommitFields.chatSessions : newChatSessions;
        statusMessage = newStatusMessage;
        imageLibraryCommitFields.getClass();
        // Only the snapshot, messages and chat sessions pass through ee.l_2.i here, and the
        // constructor then calls it on every list argument as well.
        ee.l_2.i("snapshot", appState);
        ee.l_2.i("messages", messages);
        ee.l_2.i("chatSessions", chatSessions);
        return new ImageLibraryCommitFields(appState, images, imageJobs, messages, chatSessions, statusMessage);
    }

    @Override
    public MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public boolean equals(Object obj) {
        ImageLibraryCommitFields imageLibraryCommitFields;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLibraryCommitFields)) {
            return false;
        }
        imageLibraryCommitFields = (ImageLibraryCommitFields) obj;
        if (!ee.l_2.e(this.snapshot, imageLibraryCommitFields.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.images, imageLibraryCommitFields.images)) {
            return false;
        }
        if (!ee.l_2.e(this.imageJobs, imageLibraryCommitFields.imageJobs)) {
            return false;
        }
        if (!ee.l_2.e(this.messages, imageLibraryCommitFields.messages)) {
            return false;
        }
        if (!ee.l_2.e(this.chatSessions, imageLibraryCommitFields.chatSessions)) {
            return false;
        }
        if (!ee.l_2.e(this.statusMessage, imageLibraryCommitFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, wrapping on overflow, and a
        // null statusMessage adds 0 at the last step.
        int listsHash = ((((((this.snapshot.hashCode() * 31) + this.images.hashCode()) * 31) + this.imageJobs.hashCode()) * 31) + this.messages.hashCode()) * 31;
        int sessionsHash = this.chatSessions.hashCode();
        return (((listsHash + sessionsHash) * 31) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode()));
    }

    @Override
    public String toString() {
        // The string is built in three chained segments but lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("ImageLibraryCommitFields(snapshot=").append(this.snapshot).append(", images=").append(this.images).append(", imageJobs=");
        builder.append(this.imageJobs).append(", messages=").append(this.messages).append(", chatSessions=");
        return builder.append(this.chatSessions).append(", statusMessage=").append(this.statusMessage).append(")").toString();
    }
}
