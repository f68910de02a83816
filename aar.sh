#!/usr/bin/env bash
# Run by the build in target/: unpacks the AARs that Maven copied to aar/, puts their classes on the
# class path (androidx.test's on the test one only), and links the app's resources with theirs.
set -e
packages=
resources=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  classes=classes
  case $dir in aar/androidx.test.*) classes=test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; fi
  done
  [ -d "$dir/res" ] && resources="$resources -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $resources \
  --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
# Robolectric finds the manifest and the linked resources through this file.
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.alvanex.priminsters\n' \
  "$(cd .. && pwd)/src/main/AndroidManifest.xml" "$(pwd)/resources.ap_" \
  > test-classes/com/android/tools/test_config.properties
