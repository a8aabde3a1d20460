#!/bin/sh
# Run by the build from target/: unpacks each AAR that Maven copied to aars/, puts its classes in
# classes/ (where javac and Surefire see them), and has aapt write R for the app and for every
# AAR's package, and the resource APK that Robolectric loads.
set -e
base=$1; aapt=$2; framework=$3
mkdir -p aar classes generated-sources/r
res=''; pkgs=''
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d classes || [ $? -eq 11 ]; fi  # 11: no META-INF to leave out
  done
  case "$d" in aar/androidx.*) continue ;; esac  # their classes only: the support library holds their resources
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
"$aapt" package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" $res -J generated-sources/r --extra-packages "${pkgs#:}" -F resources.ap_
