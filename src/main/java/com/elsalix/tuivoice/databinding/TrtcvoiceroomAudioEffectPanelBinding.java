/*
 * Gives typed access to the audio effect panel's views. inflate builds the tree and hands its root
 * to bind, which looks up 28 child views by id in a fixed order and passes them, together with the
 * root, to the private constructor. Lookup stops at the first id not found, and bind then throws
 * with that id's resource name, so a binding either holds every view or is never created. The root
 * LinearLayout is stored twice, as rootView and as llPanel, so both refer to the same object.
 */
package com.elsalix.tuivoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsalix.tuivoice.R;

public final class TrtcvoiceroomAudioEffectPanelBinding implements ViewBinding {
    /**
     * The inflated panel root, returned by getRoot; llPanel holds the same instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The RecyclerViews are handed over with no adapter or layout manager set by this class, so
     * callers must supply both before any items show.
     */
    @NonNull
    public final RecyclerView audioBgmRv;

    @NonNull
    public final Button audioBtnSelectSong;

    @NonNull
    public final RecyclerView audioChangeTypeRv;

    @NonNull
    public final LinearLayout audioMainBgm;

    @NonNull
    public final LinearLayout audioMainLl;

    @NonNull
    public final RecyclerView audioReverbTypeRv;

    @NonNull
    public final ImageButton ibAudioBgmPlay;

    @NonNull
    public final ImageView ivSelectSong;

    @NonNull
    public final RelativeLayout llMusicAudition;

    @NonNull
    public final LinearLayout llMusicToneChange;

    @NonNull
    public final LinearLayout llMusicVolumeChange;

    /**
     * Same object as rootView, since bind takes it from the root instead of searching for it by
     * id.
     */
    @NonNull
    public final LinearLayout llPanel;

    @NonNull
    public final LinearLayout llSelectBgm;

    @NonNull
    public final TextView musicAudition;

    @NonNull
    public final TextView musicDescription;

    @NonNull
    public final TextView musicEffect;

    /**
     * The SeekBars keep whatever range and progress the layout gives them; this class sets no
     * value or listener on them.
     */
    @NonNull
    public final SeekBar sbBgmVolume;

    @NonNull
    public final SeekBar sbMicVolume;

    @NonNull
    public final SeekBar sbPitchLevel;

    @NonNull
    public final SwitchCompat switchMusicAudition;

    @NonNull
    public final TextView tvActor;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBgm;

    @NonNull
    public final TextView tvBgmEndTime;

    @NonNull
    public final TextView tvBgmSelect;

    @NonNull
    public final TextView tvBgmStartTime;

    @NonNull
    public final TextView tvBgmVolume;

    @NonNull
    public final TextView tvMicVolume;

    @NonNull
    public final TextView tvPitchLevel;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
     * parameters share a type, so the argument order in bind must match this list exactly; a swap
     * would still compile and wire the wrong view.
     */
    private TrtcvoiceroomAudioEffectPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView audioBgmRv,
            @NonNull Button audioBtnSelectSong,
            @NonNull RecyclerView audioChangeTypeRv,
            @NonNull LinearLayout audioMainBgm,
            @NonNull LinearLayout audioMainLl,
            @NonNull RecyclerView audioReverbTypeRv,
            @NonNull ImageButton ibAudioBgmPlay,
            @NonNull ImageView ivSelectSong,
            @NonNull RelativeLayout llMusicAudition,
            @NonNull LinearLayout llMusicToneChange,
            @NonNull LinearLayout llMusicVolumeChange,
            @NonNull LinearLayout llPanel,
            @NonNull LinearLayout llSelectBgm,
            @NonNull TextView musicAudition,
            @NonNull TextView musicDescription,
            @NonNull TextView musicEffect,
            @NonNull SeekBar sbBgmVolume,
            @NonNull SeekBar sbMicVolume,
            @NonNull SeekBar sbPitchLevel,
            @NonNull SwitchCompat switchMusicAudition,
            @NonNull TextView tvActor,
            @NonNull TextView tvBack,
            @NonNull TextView tvBgm,
            @NonNull TextView tvBgmEndTime,
            @NonNull TextView tvBgmSelect,
            @NonNull TextView tvBgmStartTime,
            @NonNull TextView tvBgmVolume,
            @NonNull TextView tvMicVolume,
            @NonNull TextView tvPitchLevel) {
        this.rootView = rootView;
        this.audioBgmRv = audioBgmRv;
        this.audioBtnSelectSong = audioBtnSelectSong;
        this.audioChangeTypeRv = audioChangeTypeRv;
        this.audioMainBgm = audioMainBgm;
        this.audioMainLl = audioMainLl;
        this.audioReverbTypeRv = audioReverbTypeRv;
        this.ibAudioBgmPlay = ibAudioBgmPlay;
        this.ivSelectSong = ivSelectSong;
        this.llMusicAudition = llMusicAudition;
        this.llMusicToneChange = llMusicToneChange;
        this.llMusicVolumeChange = llMusicVolumeChange;
        this.llPanel = llPanel;
        this.llSelectBgm = llSelectBgm;
        this.musicAudition = musicAudition;
        this.musicDescription = musicDescription;
        this.musicEffect = musicEffect;
        this.sbBgmVolume = sbBgmVolume;
        this.sbMicVolume = sbMicVolume;
        this.sbPitchLevel = sbPitchLevel;
        this.switchMusicAudition = switchMusicAudition;
        this.tvActor = tvActor;
        this.tvBack = tvBack;
        this.tvBgm = tvBgm;
        this.tvBgmEndTime = tvBgmEndTime;
        this.tvBgmSelect = tvBgmSelect;
        this.tvBgmStartTime = tvBgmStartTime;
        this.tvBgmVolume = tvBgmVolume;
        this.tvMicVolume = tvMicVolume;
        this.tvPitchLevel = tvPitchLevel;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout params, because there is no container to create them.
     */
    @NonNull
    public static TrtcvoiceroomAudioEffectPanelBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomAudioEffectPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the panel's own root. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.trtcvoiceroom_audio_effect_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing id throws only after the panel has already been
        // added to parent.
        return bind(view);
    }

    @NonNull
    public static TrtcvoiceroomAudioEffectPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so breaking out leaves id naming the first
        // missing view. For example, with both sb_mic_volume and tv_back absent, the error names
        // sb_mic_volume because it is checked earlier.
        missingId: {
            id = R.id.audio_bgm_rv;
            // findChildViewById searches the root's descendants but not the root itself, which is
            // why llPanel below is taken from rootView directly.
            RecyclerView audioBgmRv = ViewBindings.findChildViewById(rootView, id);
            if (audioBgmRv == null) {
                break missingId;
            }

            id = R.id.audio_btn_select_song;
            Button audioBtnSelectSong = ViewBindings.findChildViewById(rootView, id);
            if (audioBtnSelectSong == null) {
                break missingId;
            }

            id = R.id.audio_change_type_rv;
            RecyclerView audioChangeTypeRv = ViewBindings.findChildViewById(rootView, id);
            if (audioChangeTypeRv == null) {
                break missingId;
            }

            id = R.id.audio_main_bgm;
            LinearLayout audioMainBgm = ViewBindings.findChildViewById(rootView, id);
            if (audioMainBgm == null) {
                break missingId;
            }

            id = R.id.audio_main_ll;
            LinearLayout audioMainLl = ViewBindings.findChildViewById(rootView, id);
            if (audioMainLl == null) {
                break missingId;
            }

            id = R.id.audio_reverb_type_rv;
            RecyclerView audioReverbTypeRv = ViewBindings.findChildViewById(rootView, id);
            if (audioReverbTypeRv == null) {
                break missingId;
            }

            id = R.id.ib_audio_bgm_play;
            ImageButton ibAudioBgmPlay = ViewBindings.findChildViewById(rootView, id);
            if (ibAudioBgmPlay == null) {
                break missingId;
            }

            id = R.id.iv_select_song;
            ImageView ivSelectSong = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectSong == null) {
                break missingId;
            }

            id = R.id.ll_music_audition;
            RelativeLayout llMusicAudition = ViewBindings.findChildViewById(rootView, id);
            if (llMusicAudition == null) {
                break missingId;
            }

            id = R.id.ll_music_tone_change;
            LinearLayout llMusicToneChange = ViewBindings.findChildViewById(rootView, id);
            if (llMusicToneChange == null) {
                break missingId;
            }

            id = R.id.ll_music_volume_change;
            LinearLayout llMusicVolumeChange = ViewBindings.findChildViewById(rootView, id);
            if (llMusicVolumeChange == null) {
                break missingId;
            }

            // No lookup or null check here because the panel is the root; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout llPanel = (LinearLayout) rootView;

            id = R.id.ll_select_bgm;
            LinearLayout llSelectBgm = ViewBindings.findChildViewById(rootView, id);
            if (llSelectBgm == null) {
                break missingId;
            }

            id = R.id.music_audition;
            TextView musicAudition = ViewBindings.findChildViewById(rootView, id);
            if (musicAudition == null) {
                break missingId;
            }

            id = R.id.music_description;
            TextView musicDescription = ViewBindings.findChildViewById(rootView, id);
            if (musicDescription == null) {
                break missingId;
            }

            id = R.id.music_effect;
            TextView musicEffect = ViewBindings.findChildViewById(rootView, id);
            if (musicEffect == null) {
                break missingId;
            }

            id = R.id.sb_bgm_volume;
            SeekBar sbBgmVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbBgmVolume == null) {
                break missingId;
            }

            id = R.id.sb_mic_volume;
            SeekBar sbMicVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbMicVolume == null) {
                break missingId;
            }

            id = R.id.sb_pitch_level;
            SeekBar sbPitchLevel = ViewBindings.findChildViewById(rootView, id);
            if (sbPitchLevel == null) {
                break missingId;
            }

            // The layout must declare switch_music_audition as a SwitchCompat or a subclass, or
            // this assignment fails with ClassCastException.
            id = R.id.switch_music_audition;
            SwitchCompat switchMusicAudition = ViewBindings.findChildViewById(rootView, id);
            if (switchMusicAudition == null) {
                break missingId;
            }

            id = R.id.tv_actor;
            TextView tvActor = ViewBindings.findChildViewById(rootView, id);
            if (tvActor == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_bgm;
            TextView tvBgm = ViewBindings.findChildViewById(rootView, id);
            if (tvBgm == null) {
                break missingId;
            }

            id = R.id.tv_bgm_end_time;
            TextView tvBgmEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBgmEndTime == null) {
                break missingId;
            }

            id = R.id.tv_bgm_select;
            TextView tvBgmSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvBgmSelect == null) {
                break missingId;
            }

            id = R.id.tv_bgm_start_time;
            TextView tvBgmStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBgmStartTime == null) {
                break missingId;
            }

            id = R.id.tv_bgm_volume;
            TextView tvBgmVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvBgmVolume == null) {
                break missingId;
            }

            id = R.id.tv_mic_volume;
            TextView tvMicVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvMicVolume == null) {
                break missingId;
            }

            id = R.id.tv_pitch_level;
            TextView tvPitchLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPitchLevel == null) {
                break missingId;
            }

            // rootView is cast again here and also passed as llPanel, so the binding's root and
            // llPanel refer to one view.
            return new TrtcvoiceroomAudioEffectPanelBinding((LinearLayout) rootView, audioBgmRv,
                    audioBtnSelectSong, audioChangeTypeRv, audioMainBgm, audioMainLl,
                    audioReverbTypeRv, ibAudioBgmPlay, ivSelectSong, llMusicAudition,
                    llMusicToneChange, llMusicVolumeChange, llPanel, llSelectBgm, musicAudition,
                    musicDescription, musicEffect, sbBgmVolume, sbMicVolume, sbPitchLevel,
                    switchMusicAudition, tvActor, tvBack, tvBgm, tvBgmEndTime, tvBgmSelect,
                    tvBgmStartTime, tvBgmVolume, tvMicVolume, tvPitchLevel);
        }
        // The exception type is NullPointerException; the resource name in its message, of the
        // form package:id/entry, identifies which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
