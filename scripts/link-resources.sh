#!/usr/bin/env bash
# Unpacks every AAR that Maven copied and links src/main/res with their res/ through Debian's aapt:
# writes R for the app and for each AAR package that has resources, and the resource apk that
# Robolectric reads. Each AAR's classes go to the compile output, the one class path entry that
# Maven lets a build fill, so that they reach javac and the tests.
set -euo pipefail
target=$1
res=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  [ -s "$aar/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  [ -f "$aar/classes.jar" ] && (mkdir -p "$target/classes" && cd "$target/classes" && jar xf "$aar/classes.jar")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
