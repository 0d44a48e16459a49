// Stand-in for the component runtime (Camera): has the device's camera app take a picture into a
// new file, and fires AfterPicture with that file's URI when the camera app returns it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;

public class Camera extends NonvisibleComponent implements Form.ActivityResultListener {
  private final int requestCode;
  private File imageFile;

  public Camera(ComponentContainer container) {
    super(container);
    requestCode = form.registerForActivityResult(this);
  }

  public void TakePicture() throws IOException {
    imageFile = File.createTempFile("picture", ".jpg", form.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
    form.startActivityForResult(intent, requestCode);
  }

  @Override
  public void resultReturned(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterPicture", Uri.fromFile(imageFile).toString());
    } else {
      imageFile.delete();
    }
  }
}
