/*
 * Keeps a camera preview on a SurfaceView. The surface callbacks record whether the surface
 * exists, and the preview starts once a camera and a ready surface are both present. That happens
 * either when the surface is created or when setCamera hands in a camera while the surface is
 * already up.
 */
package com.lorlelio.fakevideocall;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the preview of the camera it holds on its surface.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    /**
     * False until surfaceCreated runs and again after surfaceDestroyed. setCamera starts the
     * preview only while this is true, because setPreviewDisplay needs a live surface.
     */
    private boolean surfaceReady = false;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /**
     * Moves the preview to the camera handed in.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (surfaceReady) {
            startPreview();
        }
    }

    /**
     * Attaches the holder's surface to the current camera and starts it. An IOException is only
     * logged, so the view stays blank.
     */
    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * Also covers the camera handed to the constructor, whose preview cannot start before the
     * surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clears the flag so a later setCamera does not attach a camera to a surface that is gone.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
