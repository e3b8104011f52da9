#!/usr/bin/env bash
# Called by Maven at generate-sources: unpacks each AAR's classes into target/classes, links every
# AAR's resources with the app's (src/main/res, src/main/assets) by Debian's aapt2 into
# target/resources.ap_, generates the libraries' R classes and tells Robolectric where all this is.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$T/flat" "$GEN"
mkdir -p "$T/aar" "$T/flat" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
packages=()
libs=()
for aar in $(find "$T/aars" -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    libs+=(-R "$T/flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -o "$T/resources.ap_" --manifest src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --java "$GEN" --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" -R "$T/flat/app.zip"
# The given src/main/java/com/renvera/mod/R.java stays the app's R.
rm "$GEN/com/renvera/mod/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.renvera.mod
EOF
